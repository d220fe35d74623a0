/*
 * An empty BaseModel subclass whose type alone signals a reload.
 */
package app.photo.base;

import app.result.data.BaseModel;

public class ReloadEvent extends BaseModel {
}
