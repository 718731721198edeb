package com.lanbelix.n.obfuscation;

/**
 * The SDK's string obfuscator; the code here only passes it along.
 */
public final class TerraObfuscator {
}
