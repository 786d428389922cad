package com.tortavik.lens.camera.dialogs.base

/** The older dialogs' name for [DialogGalleryCounter]. */
typealias GalleryCounterManager = DialogGalleryCounter
