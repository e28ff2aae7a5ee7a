package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Short-lived OSS upload credentials handed out by the server: endpoint, bucket and the STS
 * key pair with its security token.
 */
public class AliOssBean implements Serializable {
    public String endpoint;
    public String bucket;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
