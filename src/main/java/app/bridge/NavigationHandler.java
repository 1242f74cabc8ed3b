/*
 * Forwards a navigation URL either to an attached target view or, when there is none, to every
 * non-empty URL template in its own config, with the encoded URL substituted into the
 * {NAVIGATION_URL} placeholder. Nothing happens unless the view's config handles navigation or the
 * local config is active.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import adengine.NavigationConfig;
import adengine.NavigationTarget;

import support.AdUtil;

@ParametersAreNonnullByDefault
public final class NavigationHandler {
  public final NavigationTarget webView;
  public final NavigationConfig settings;
  public final Context context;
  /**
   * Starts false. When set, isDisabled reports true whatever the configs say.
   */
  public boolean enabled;

  public NavigationHandler(Context context, NavigationTarget webView) {
    this.enabled = false;
    this.context = context;
    this.webView = webView;
    this.settings = new NavigationConfig(Collections.emptyList(), false);
  }

  public final boolean isDisabled() {
    // Returns true when neither the view's config handles navigation nor the local config is
    // active, or when enabled is set.
    return !(this.webView != null && this.webView.getConfig().handlesNavigation || this.settings.active) || this.enabled;
  }

  public final void openUrl(String uriAsString) {
    if (this.webView != null && this.webView.getConfig().handlesNavigation || this.settings.active) {
      NavigationTarget view = this.webView;
      String str;
      // A null URL becomes an empty string, so the view and the templates still receive a value.
      if (uriAsString == null) {
        str = "";
      } else {
        str = uriAsString;
      }
      if (view != null) {
        // A present view takes precedence, and in that case the templates are never used.
        view.handleNavigation(str, null, 3);
      } else {
        NavigationConfig config = this.settings;
        if (config.active) {
          List<String> urlTemplates = config.urlTemplates;
          if (urlTemplates != null) {
            for (String template : urlTemplates) {
              if (!TextUtils.isEmpty(template)) {
                // For example, template "track?u={NAVIGATION_URL}" with URL "a b&c" becomes
                // "track?u=a%20b%26c" before it is requested.
                String replace = template.replace("{NAVIGATION_URL}", Uri.encode(str));
                AdUtil.requestUrl(context, "", replace);
              }
            }
          }
        }
      }
    }
  }
}
