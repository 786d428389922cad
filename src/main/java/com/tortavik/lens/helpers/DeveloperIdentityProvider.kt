package com.tortavik.lens.helpers

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

/**
 * A partner's Cognito identity: identity id and token come from the lens back end (the "pool" of
 * the stored regions), read from the AWSHelper's region on each refresh.
 */
class DeveloperIdentityProvider(
    private val developerIdentityId: String?,
    poolId: String?,
    region: Regions,
    private val awsHelper: AWSHelper,
) : AWSAbstractCognitoDeveloperIdentityProvider(null, poolId, region) {

    init {
        // Set up front so the identity id is known before the first refresh.
        identityId = developerIdentityId
    }

    override fun getProviderName(): String = PROVIDER_NAME

    override fun refresh(): String? {
        // The token is read on every refresh, so a token replaced in the region is picked up
        // without a new provider.
        val token = awsHelper.tortavikLensRegion.token
        update(developerIdentityId, token)
        return token
    }

    private companion object {
        const val PROVIDER_NAME = "cognito-identity.amazonaws.com"
    }
}
