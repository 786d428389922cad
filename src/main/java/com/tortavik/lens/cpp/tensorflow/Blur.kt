/*
 * Stateless singleton TensorFlowModel, built by passing "blurv4" to the base constructor.
 */
package com.tortavik.lens.cpp.tensorflow

object Blur : TensorFlowModel("blurv4")
