/*
 * One load request: the target view, its path or URL, and a cancellation flag.
 */
package com.synodex.jojoexpenselib.utilities.loader.model

import com.synodex.jojoexpenselib.support.extension.view.JJEImageView

data class JJEImageLoaderModel @JvmOverloads constructor(
    val imageView: JJEImageView,
    val filePath: String,
    var isCancel: Boolean = false
) {}
