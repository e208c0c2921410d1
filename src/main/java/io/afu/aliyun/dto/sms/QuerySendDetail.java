package io.afu.aliyun.dto.sms;

/**
 * Holds no fields; the comment below records a sample query response with Code, TotalCount and a
 * list of send details.
 */
public class QuerySendDetail {
/** 
"Code": "OK",
"TotalCount": 2,
"SmsSendDetailDTOs": {
		"SmsSendDetailDTO": [
			{
			"ErrCode": "DELIVERED",
			"TemplateCode": "SMS_4975668",
			"Content": "【阿里大鱼】您的车辆第100天已到期，请及时续费。",
			"SendStatus": 3,
			"ReceiveDate": "2017-11-21 21:32:02",
			"SendDate": "2017-10-22 21:32:02"
			},
			{
			"ErrCode": "DELIVERED~",
			"TemplateCode": "SMS_4975668",
			"Content": "【阿里大鱼】您的车辆第100天已到期，请及时续费。",
			"SendStatus": 2,
			"ReceiveDate": "0000-00-00 00:00:00",
			"SendDate": "2017-10-23 21:32:03"
			}
		]
	},
"BizId": "10600413791790305^0",
"RequestId": "6493746",
"Success": true
*/
}
