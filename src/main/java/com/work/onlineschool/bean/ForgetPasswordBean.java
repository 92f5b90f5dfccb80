/*
 * Serializable reply holding a flag and a message, both kept as strings.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class ForgetPasswordBean implements Serializable {

    /**
     * flag : 3
     * msg : 验证码不正确
     */

    public String flag;
    public String msg;
}
