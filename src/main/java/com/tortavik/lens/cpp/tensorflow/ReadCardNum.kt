package com.tortavik.lens.cpp.tensorflow

object ReadCardNum : TensorFlowModel("rcnv19")
