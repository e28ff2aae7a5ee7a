package com.example.threelibrary.util;

/**
 * Outcome handed to a {@link TrStatic.OnCommonListener}: a code (1 = done) and an optional
 * message such as a file path or URL.
 */
public class CommonResult2 {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public CommonResult2 setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public CommonResult2 setMessage(String message) {
        this.message = message;
        return this;
    }
}
