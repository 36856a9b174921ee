[
{"youtube_video_id":"fatiha01","title":"Al-Fatiha","thumbnail_url":"http://127.0.0.1:8000/thumbs/green.png","youtube_id":"ch1","videoCategoryName":"সকল সূরা","isPermitted":"1","isYoutube":"1"},
{"youtube_video_id":"baqara02","title":"Al-Baqarah","thumbnail_url":"http://127.0.0.1:8000/thumbs/green.png","youtube_id":"ch1","videoCategoryName":"সকল সূরা","isPermitted":"1","isYoutube":"1"},
{"youtube_video_id":"yasin036","title":"Ya-Sin","thumbnail_url":"http://127.0.0.1:8000/thumbs/green.png","youtube_id":"ch1","videoCategoryName":"সকল সূরা","isPermitted":"0","isYoutube":"1"},
{"youtube_video_id":"para0001","title":"Para 1","thumbnail_url":"http://127.0.0.1:8000/thumbs/blue.png","youtube_id":"ch1","videoCategoryName":"পারা","isPermitted":"1","isYoutube":"1"},
{"youtube_video_id":"para0030","title":"Para 30","thumbnail_url":"http://127.0.0.1:8000/thumbs/blue.png","youtube_id":"ch1","videoCategoryName":"পারা","isPermitted":"1","isYoutube":"1"},
{"youtube_video_id":"rahman55","title":"Ar-Rahman","thumbnail_url":"http://127.0.0.1:8000/thumbs/orange.png","youtube_id":"ch1","videoCategoryName":"সুন্দর তিলাওয়াত","isPermitted":"1","isYoutube":"1"},
{"youtube_video_id":"mulk0067","title":"Al-Mulk","thumbnail_url":"http://127.0.0.1:8000/thumbs/orange.png","youtube_id":"ch1","videoCategoryName":"সুন্দর তিলাওয়াত","isPermitted":"1","isYoutube":"0"},
{"youtube_video_id":"kursi255","title":"Ayatul Kursi","thumbnail_url":"http://127.0.0.1:8000/thumbs/purple.png","youtube_id":"ch1","videoCategoryName":"আমল","isPermitted":"1","isYoutube":"1"}
]
