/*
 * Version of three parts, each 0..255, packed into one Int as major<<16 + minor<<8 + patch; that
 * Int drives ordering, equality and hashing, so 1.2.3 packs to 66051.
 */
package app.util

public class AppVersion(
    public val major: Int, public val minor: Int, public val patch: Int
) : Comparable<AppVersion> {

  private val code = encode(major, minor, patch)

  public companion object {
    @JvmField
    public val DEFAULT: AppVersion = VersionFactory.create()
  }

  private fun encode(major: Int, minor: Int, patch: Int): Int {
    // Components outside 0..255 make require throw IllegalArgumentException, so packed parts never
    // overlap and the subtraction in compareTo cannot overflow.
    require((major in 0..255) && (minor in 0..255) && (patch in 0..255)) {
      "Version components are out of range: $major.$minor.$patch"
    }
    return (major shl 16) + (minor shl 8) + patch
  }

  override fun compareTo(other: AppVersion): Int = (code - other.code)

  override fun equals(other: Any?): Boolean {
    val otherVersion = (other as? AppVersion ?: return false)
    return (code == otherVersion.code)
  }

  override fun hashCode(): Int = code

  override fun toString(): String = "$major.$minor.$patch"
}
