/*
 * One game's detail from the ROM mirror under the package that androidx.lifecycle.j0_2 imports it
 * by: the app's com.app.mlounge GameDetailResponse.
 */
package com.app.alnezo.data.remote.model

typealias GameDetailResponse = com.app.mlounge.data.remote.model.GameDetailResponse
