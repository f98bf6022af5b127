package com.cysavik.cricket.app.Model;

/**
 * An entry of the quiz start screen's history list. It carries no data; only the type is used.
 */
public class HistoryModel {
}
