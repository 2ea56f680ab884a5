/*
 * Generic type with parameter T that declares no fields or methods.
 */
package com.brataren.oneapps.entity;

public class PageData<T> {
}
