/*
 * Field-less BaseModel subtype, told apart from others only by its class.
 */
package app.result.data;

public class ResultFlagModel extends BaseModel {
}
