/*
 * Declares no methods, so implementing it adds no behaviour or contract.
 */
package com.cysavik.cricket.app.Interfaces;

public interface CommenResponseListner {
}
