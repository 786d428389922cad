package com.appsflyer.reactnative;

import com.appsflyer.api.PurchaseClient;

import java.util.Map;

/**
 * Fixes the validation result type to a string-keyed map so callers receive the response as plain
 * key-value data.
 */
public interface MappedValidationResultListener extends PurchaseClient.ValidationResultListener<Map<String, Object>> {
    /**
     * Called when validation failed without a proper response.
     * @param errorMessage Details regarding the nature of the error.
     * @param throwable Technical information regarding the error.
     */
    @Override
    void onFailure(String errorMessage, Throwable throwable);

    /**
     * Called with the validation result.
     * @param validationResponseData Validation response data.
     */
    @Override
    void onResponse(Map<String, Object> validationResponseData);
}
