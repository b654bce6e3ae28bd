package com.garretix.app.data.bean;

/**
 * Reply of getVerificationCode; no caller reads its content.
 */
public class VerificationCode {
}
