package com.dorlevo.imagepicker;

import a0.h_2;

/**
 * Adds nothing to h_2 and exists only as its own type in this package.
 */
public final class ImagePickerFileProvider extends h_2 {}
