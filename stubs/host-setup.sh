#!/bin/sh
# Host setup for this tool (run as root; safe to run twice): lays out the
# folders and outside programs that the code names with fixed paths.
set -e
here=$(cd "$(dirname "$0")" && pwd)
need=""
command -v killall >/dev/null 2>&1 || need="$need psmisc"
command -v xvfb-run >/dev/null 2>&1 || need="$need xvfb"
command -v xauth >/dev/null 2>&1 || need="$need xauth"
if [ -n "$need" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need
fi
mkdir -p /wxdisk/Show_FX/data/publishing_tool/PT_files /wxdisk/wxws/ccc/pubtool
cp "$here/wxrender" /wxdisk/wxws/ccc/pubtool/wxrender
chmod 755 /wxdisk/wxws/ccc/pubtool/wxrender
ln -sf "$(command -v killall)" /etc/killall
