/*
 * Stand-ins for OkHttp 5's certificate lambdas under the renamed members CertificatePinner.a and
 * ConnectPlan.a (app.core.DispatchTask kinds 18 and 19): the peer certificates as X509 ones (the
 * pinner's chain cleaner is internal to OkHttp, so the chain is handed on as received).
 */
package app.core

import java.security.cert.X509Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

@Suppress("UNUSED_PARAMETER")
fun CertificatePinner.Companion.a(pinner: CertificatePinner, certificates: List<*>, hostname: String): List<X509Certificate> =
    certificates.map { it as X509Certificate }

@Suppress("UNUSED_PARAMETER")
fun ConnectPlan.Companion.a(pinner: CertificatePinner, handshake: Handshake, address: Address): List<X509Certificate> =
    handshake.peerCertificates.map { it as X509Certificate }
