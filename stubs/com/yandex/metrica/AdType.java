// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: the ad types its
// revenue reports name.
package com.yandex.metrica;

public enum AdType {
    INTERSTITIAL, OTHER
}
