// Stand-in for an androidx emoji2 internal (obfuscated name).
package androidx.emoji2.text;

public class i_2 {
}
