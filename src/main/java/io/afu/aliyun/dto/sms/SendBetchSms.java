package io.afu.aliyun.dto.sms;

/**
 * Holds no fields; the comment below records a sample send response.
 */
public class SendBetchSms {
/**
 	"RequestId": "86FAC028-A1B7-4432-B9FB-8922A298F0D1",
    "Code": "OK",
    "Message": "模板不合法",
    "BizId": "123^456^789"
 */
}
