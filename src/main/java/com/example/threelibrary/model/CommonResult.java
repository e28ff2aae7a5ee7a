package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Data of an answer whose outcome is read from the envelope alone (ResultBean typeCode and msg).
 */
public class CommonResult implements Serializable {
}
