#!/usr/bin/env python3
"""Stand-in for the mall server, which is not part of this project.

Answers four GET requests from a JSON data file, computing each answer from that data and the
request, in the envelope {"status": 1 | -1, "msg": ..., "result": ...}:

    api/block/page?id=            the blocks of a custom page
    api/store/nearby?lng=&lat=&province=&search_radius=
                                  the province's stores within the radius (km), nearest first
    api/user/unread_count?user_id=
                                  the user's unread messages
    api/distribute/orders?user_id=&status=&p=
                                  the user's distribution orders of that status, newest first,
                                  ten a page

Any other GET path is a file under the media folder (stubs/media), the pictures and video that
the data names, answered as the file itself; 404 when there is none. Python 3 standard library
only.

    python3 stubs/mall_server.py [--port 8080] [--data stubs/mall_data.json]

--port 0 picks a free port; the port in use is printed on the first line.
"""
import argparse
import json
import math
import mimetypes
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

PAGE_SIZE = 10


def distance_km(lng1, lat1, lng2, lat2):
    """Great-circle distance between two points, in km."""
    lng1, lat1, lng2, lat2 = map(math.radians, (lng1, lat1, lng2, lat2))
    a = (math.sin((lat2 - lat1) / 2) ** 2
         + math.cos(lat1) * math.cos(lat2) * math.sin((lng2 - lng1) / 2) ** 2)
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def block_page(data, q):
    blocks = data["pages"].get(q.get("id", ""))
    if blocks is None:
        raise LookupError("page not found")
    return blocks


def nearby_stores(data, q):
    lng, lat = float(q["lng"]), float(q["lat"])
    radius = float(q.get("search_radius") or 0)
    found = []
    for store in data["stores"]:
        if store["province"] != q.get("province"):
            continue
        d = distance_km(lng, lat, store["lng"], store["lat"])
        if d <= radius:
            found.append({"store_name": store["store_name"], "address": store["address"],
                          "distance": round(d, 2)})
    return sorted(found, key=lambda s: s["distance"])


def unread_count(data, q):
    user = q.get("user_id", "")
    return sum(1 for m in data["messages"] if m["user_id"] == user and not m["read"])


def distribute_orders(data, q):
    user, status, page = q.get("user_id", ""), int(q.get("status", 0)), int(q.get("p", 1))
    orders = [o for o in data["distribute_orders"] if o["user_id"] == user and o["status"] == status]
    orders.sort(key=lambda o: o["add_time"], reverse=True)
    start = (page - 1) * PAGE_SIZE
    return [{k: o[k] for k in ("order_sn", "status", "money", "add_time")}
            for o in orders[start:start + PAGE_SIZE]]


ROUTES = {
    "/api/block/page": block_page,
    "/api/store/nearby": nearby_stores,
    "/api/user/unread_count": unread_count,
    "/api/distribute/orders": distribute_orders,
}


class Handler(BaseHTTPRequestHandler):
    data = None
    media = None

    def do_GET(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path)
        if route is None:
            self.send_media(unquote(url.path))
            return
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            body = {"status": 1, "msg": "ok", "result": route(self.data, q)}
        except LookupError as e:
            body = {"status": -1, "msg": e.args[0], "result": None}
        except (KeyError, ValueError) as e:
            body = {"status": -1, "msg": "bad request: %s" % e, "result": None}
        self.answer(200, body)

    def answer(self, code, body):
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send(code, "application/json; charset=utf-8", raw)

    def send(self, code, content_type, raw):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def send_media(self, path):
        """The file of that path in the media folder; nothing outside it is ever served."""
        file = os.path.realpath(os.path.join(self.media, path.lstrip("/")))
        if not file.startswith(self.media + os.sep) or not os.path.isfile(file):
            self.answer(404, {"status": -1, "msg": "unknown request", "result": None})
            return
        with open(file, "rb") as f:
            self.send(200, mimetypes.guess_type(file)[0] or "application/octet-stream", f.read())

    def log_message(self, fmt, *args):
        pass


class Server(ThreadingHTTPServer):
    # a page's pictures arrive as a burst of connections
    request_queue_size = 128


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Stand-in mall server")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(here, "mall_data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        Handler.data = json.load(f)
    Handler.media = os.path.realpath(os.path.join(here, "media"))
    server = Server(("localhost", args.port), Handler)
    print("mall server on port %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
