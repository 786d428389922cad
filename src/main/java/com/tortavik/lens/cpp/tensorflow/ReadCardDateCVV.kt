package com.tortavik.lens.cpp.tensorflow

object ReadCardDateCVV : TensorFlowModel("rdcv7")
