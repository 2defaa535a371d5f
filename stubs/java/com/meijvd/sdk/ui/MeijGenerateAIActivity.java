// Stand-in for the SDK's AI generation screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijGenerateAIActivity extends MeijStandInActivity {
}
