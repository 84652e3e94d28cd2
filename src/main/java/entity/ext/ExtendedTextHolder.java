/*
 * Subclass of app.cache.StringCache that adds no members of its own.
 */
package entity.ext;

import app.cache.StringCache;

public class ExtendedTextHolder extends StringCache {
}
