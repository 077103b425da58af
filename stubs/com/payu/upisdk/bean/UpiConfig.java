// Stand-in for the payment SDK's UPI module (not rebuilt): the URLs and post data of one UPI session.
package com.payu.upisdk.bean;

public class UpiConfig {
    private String postUrl;
    private String webServiceUrl;
    private String payuPostData;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public void setWebServiceUrl(String webServiceUrl) {
        this.webServiceUrl = webServiceUrl;
    }

    public String getPayuPostData() {
        return payuPostData;
    }
}
