// Stand-in for the SDK's template type, as Gson fills it.
package com.meijvd.sdk.entity;

public class TemplateType {
    public int id;
    public String title;
}
