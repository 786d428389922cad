package com.tortavik.lens.cpp.tensorflow

object ReadCardName : TensorFlowModel("rchv19")
