package com.google.android.gms.ads.reward;

/** Stand-in for the ads SDK's reward item. */
public interface RewardItem {
}
