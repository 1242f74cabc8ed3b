package com.dorlevo.imagepicker;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider and exists only as its own type in this package.
 */
public final class ImagePickerFileProvider extends FileProvider {}
