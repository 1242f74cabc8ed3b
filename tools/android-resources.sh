#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin (build-classpath) wrote the paths of the
# AAR files to target/aar/main.txt (compile+runtime scope) and target/aar/test.txt (test-only,
# e.g. androidx.test:monitor from Robolectric), ':'-separated.
#  - unzips each AAR into target/aar/unpacked/<name>/ and copies its classes.jar (+ libs/*.jar)
#    into target/classes (main) or target/test-classes (test), which are on every class path;
#  - runs Debian's aapt once: R.java for the app package (+ R.txt) into target/generated-sources/r
#    and target/resources.apk (compiled res + assets + binary manifest) for Robolectric;
#  - GenLibR.java writes each library package's R.java from its own R.txt with the app's ids;
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1; out=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v unzip >/dev/null; then
  echo "missing tools: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi

unpack() { # $1 = .aar file, $2 = class output dir; prints the unpacked dir
  local d="$out/aar/unpacked/$(basename "$1" .aar)" j
  rm -rf "$d"; mkdir -p "$d" "$2"
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  if [ -d "$d/res" ]; then # make aapt2-era library resources acceptable to aapt v1:
    # <id name="x"/> -> <item type="id" name="x"/>;  no format= on android: attrs in declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # forward references @id/x (declared later with @+id) -> @+id/x
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
  echo "$d"
}

aars() { # $1 = list file -> one .aar path per line
  if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep '\.aar$' || true; fi
}
rm -rf "$out/aar/unpacked"

resargs=(-S "$base/src/main/res")
libs=()   # package=path/to/R.txt of every library with resource symbols
while read -r a; do
  d=$(unpack "$a" "$out/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ] && [ -s "$d/R.txt" ]; then libs+=("$p=$d/R.txt"); fi
done < <(aars "$out/aar/main.txt")
while read -r a; do
  unpack "$a" "$out/test-classes" >/dev/null
done < <(aars "$out/aar/test.txt")

gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${resargs[@]}" "${assets[@]}" \
  -J "$gen" --custom-package "$pkg" \
  --output-text-symbols "$out/aar" \
  -F "$out/resources.apk"
# library R classes (androidx.appcompat.R, com.google.android.material.R, ...) with the app's ids
java "$base/tools/GenLibR.java" "$out/aar/R.txt" "$gen" "${libs[@]}"
# Robolectric "build system API" config (keys read by Robolectric 4.18.1's DefaultManifestFactory)
cfg="$out/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=$pkg
CFG
echo "aapt: R for $pkg + ${#libs[@]} library packages -> $gen; resources -> $out/resources.apk"
