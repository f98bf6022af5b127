package com.cysavik.cricket.app.ResponseModels;

/**
 * Parsed by Gson from {status, message}; there is no payload.
 */
public class ChatResponse extends StatusResponse {
}
