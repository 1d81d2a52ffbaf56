/*
 * Declares an empty model class with no fields or methods.
 */
package com.example.Shuaicai.mvp.model;

public class ModelImpl {

}
