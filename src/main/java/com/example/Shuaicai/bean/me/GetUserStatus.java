/*
 * Adds no members to BaseBean, so its content is exactly what BaseBean declares.
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;

public class GetUserStatus extends BaseBean {
}
