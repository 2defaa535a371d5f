// Stand-in for the SDK's server response envelope, as Gson fills it.
package com.meijvd.sdk.entity;

public class NetResponse<T> {
    public int statusCode;
    public T data;
}
