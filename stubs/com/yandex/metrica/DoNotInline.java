// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the pieces its
// telephony reader (src/main/java/com/yandex/metrica/impl/telephony) calls.
package com.yandex.metrica;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks classes the SDK keeps out of inlining. */
@Retention(RetentionPolicy.CLASS)
public @interface DoNotInline {
}
