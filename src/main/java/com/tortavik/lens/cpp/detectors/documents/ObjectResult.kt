package com.tortavik.lens.cpp.detectors.documents

/** One object the fraud detector found: its label index (into labels.json) and score. */
class ObjectResult(val value: Int, val score: Float)
