// Stand-in for AdMob's old SDK (com.google.ads), an ad service not served by any registry: an ad request that carries nothing.
package com.google.ads;

public class AdRequest {
}
