package com.talvotix.imageprovider

import androidx.core.content.FileProvider

/**
 * Adds nothing to FileProvider; only the class name differs.
 */
class ImageFileProvider : FileProvider()
