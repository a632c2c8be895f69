package evdanix.awl.core.util

/** Digest algorithms for hashString; [code] is the name MessageDigest knows them by. */
enum class SHA(val code: String) {
    SHA_1("SHA-1"),
    SHA_256("SHA-256"),
    SHA_512("SHA-512")
}
