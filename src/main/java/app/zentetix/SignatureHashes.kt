/*
 * A const string, readable without an instance and usable wherever Kotlin needs a compile-time
 * constant.
 */
package app.zentetix

/**
 * SHA-256 of the release signing certificate, as 64 lowercase hex digits. The release certificate is
 * not in these sources, so this value matches no certificate and the signature check refuses.
 */
object SignatureHashes {
    const val SIGNATURE_HASH = "0000000000000000000000000000000000000000000000000000000000000000"
}
