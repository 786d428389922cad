package com.tortavik.lens.cpp.detectors.cards

import org.opencv.core.Mat

/** Reads a card's fields (number, name, date, date, type, CVC) from a still image. */
interface CardTextExtraction {
    fun getCardText(mat: Mat): Array<String>
}
