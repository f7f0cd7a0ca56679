// Stand-in for the Unity SCAR adapter's show-ad command holding its ad (obfuscated name).
package com.unity3d.scar.adapter.common;

public class f_2 {
    public Object c;
}
