/*
 * Exposes a fixed private limit of 10 through a companion accessor.
 */
package app.config

class AppConfig {
    companion object {
        private const val LIMIT = 10

        fun getLimit(): Int {
            return AppConfig.LIMIT
        }
    }
}
