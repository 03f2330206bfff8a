/*
 * UserInfo declares no fields or methods and holds no state.
 */
package com.vellara.api.response.detail;

public class UserInfo {
}
