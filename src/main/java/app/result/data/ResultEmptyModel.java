/*
 * Empty BaseModel subtype with no fields, told apart only by its class.
 */
package app.result.data;

public class ResultEmptyModel extends BaseModel {
}
