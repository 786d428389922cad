package com.tortavik.lens.settings.category

/** The review screen's name for [SelectCategoryForScannerFragment], the category picker it opens. */
internal typealias CategoryFragment = SelectCategoryForScannerFragment
