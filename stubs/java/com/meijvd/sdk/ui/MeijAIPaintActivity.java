// Stand-in for the SDK's AI painting screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijAIPaintActivity extends MeijStandInActivity {
}
