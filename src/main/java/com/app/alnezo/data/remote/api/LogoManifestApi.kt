/*
 * The channel-logo manifests of the app's service, as a Retrofit interface: the global manifest
 * and the manifest of one provider (a provider without one answers 404).
 */
package com.app.alnezo.data.remote.api

import com.app.alnezo.data.remote.model.LogoManifestResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LogoManifestApi {
    @GET("logos/manifest.json")
    suspend fun getLogoManifest(): LogoManifestResponse

    @GET("logos/{provider}/manifest.json")
    suspend fun getProviderLogoManifest(@Path("provider") provider: String): LogoManifestResponse
}
