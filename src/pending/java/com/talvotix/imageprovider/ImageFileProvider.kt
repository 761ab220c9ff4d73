package com.talvotix.imageprovider

import z.b_2

/**
 * Adds nothing to b_2; only the class name differs.
 */
class ImageFileProvider : b_2()
