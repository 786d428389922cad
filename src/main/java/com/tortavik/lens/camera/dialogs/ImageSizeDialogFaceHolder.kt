package com.tortavik.lens.camera.dialogs

/** The review screen's name for [FaceDetectedDialog], the sheet shown when a selfie has no face. */
typealias ImageSizeDialogFaceHolder = FaceDetectedDialog
